package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment;

import androidx.fragment.app.Fragment;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Constant;

/**
 * Route application type: only the type check is used by its callers.
 */
public class RouteSubmtiFragment extends Fragment {

    /**
     * 是否中通车（渣土车）线路申请：Constant.ZTCRS 为中通车，Constant.TruckRS 为货车
     */
    public static boolean isZTCtype(int type) {
        return type == Constant.ZTCRS;
    }
}
