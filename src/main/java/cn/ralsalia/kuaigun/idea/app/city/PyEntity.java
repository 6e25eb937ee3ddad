package cn.ralsalia.kuaigun.idea.app.city;

//按拼音分组、排序的列表项
public interface PyEntity {
    String getPinyin();
}
