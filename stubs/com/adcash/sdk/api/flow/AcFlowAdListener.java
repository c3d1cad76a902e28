// Stand-in for the Adcash ad SDK's feed (flow) ad listener (com.adcash.sdk.api.flow.AcFlowAdListener).
package com.adcash.sdk.api.flow;

import com.adcash.sdk.api.flow.model.AcFlowData;

import java.util.List;

public interface AcFlowAdListener {
    void onLoaded(List<AcFlowData<Object>> dataList);

    void onExposure();

    void onClick();

    void onClose(AcFlowData<?> data);

    void onError(int thirdAdId, String err, String detail);
}
