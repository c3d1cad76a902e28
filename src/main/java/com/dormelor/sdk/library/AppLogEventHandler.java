/*
 * Extends the base event logger so that each built parameter set is tagged as an app log. It also
 * gets a header built from app info, device info and the config's custom data. The set is then
 * sent through EventSender before it is returned.
 */
package com.dormelor.sdk.library;

import android.content.Context;

public class AppLogEventHandler extends EventLogger {
      public AppLogEventHandler(Context context, ConfigInfo configInfo, DeviceInfo deviceInfo) {
            super(com.bytedance.b.c.g.JAVA, context, configInfo, deviceInfo);
      }

      @Override
      public EventParams buildParams(EventParams eventParams) {
            EventParams params = super.buildParams(eventParams);
            params.put("app_count", Integer.valueOf(1));
            params.put("magic_tag", "ss_app_log");
            appendCommonParams(params);

            EventParamsBuilder builder = EventParamsBuilder.create(context);
            builder.add(AppInfoProvider.appInfo().collect());
            builder.add(AppInfoProvider.deviceInfo().collect());
            builder.addCustom(config.getCustomData());
            // The header must be set before the send call below, which gets both the params and
            // this same builder.
            params.setHeader(builder);
            EventSender.send(params, builder, type);

            return params;
      }
}
