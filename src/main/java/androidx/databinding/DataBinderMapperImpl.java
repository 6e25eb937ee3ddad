package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new cn.ralsalia.kuaigun.idea.DataBinderMapperImpl());
  }
}
