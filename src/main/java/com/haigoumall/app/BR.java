package com.haigoumall.app;

/** The BR class the data binding compiler would generate: the app's variable ids, in sorted order. */
public class BR {
  public static final int _all = 0;
  public static final int adapter = 1;
  public static final int mAdapter = 2;
  public static final int toolbarViewModel = 3;
  public static final int typeAdapter = 4;
  public static final int viewModel = 5;
}
