package cn.ralsalia.kuaigun.idea;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;

  public static final int vo = 2;
}
