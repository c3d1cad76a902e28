/*
 * Runnable that blocks its thread for the loader's timeout, then reports failure code 50200 if the
 * load has not finished and a listener is set.
 */
package com.dormelor.sdk.library;

public final class LoadTimeoutTask implements Runnable {
      public final ImageLoadTask loader;

      public LoadTimeoutTask(ImageLoadTask loader) {
            this.loader = loader;
      }

      @Override
      public final void run() {
            try {
                  Thread.sleep(loader.timeoutMillis);
                  if (!loader.finished && loader.listener != null) {
                        loader.onLoadFailed("-1", "", "", "", 50200, "加载失败");
                  }
            } catch (InterruptedException e) {
                  e.printStackTrace();
            }
      }
}
