/*
 * Builds static data for two lists: createBannerList returns five BannerBean entries and
 * createFuncList returns six FuncBean entries, in the order they are added. Each banner pairs a
 * FuncBean.Type with a selected style and a normal style. Each style carries an icon resource plus
 * title, subtitle and description text produced by StringDecoder.decode. Both methods allocate a
 * new list and new beans on every call, so a caller can change what it gets without affecting
 * later calls.
 */
package ui;

import com.zenberia.rmon.R;

import util2.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.main.content.bean.BannerBean;
import app.main.content.bean.FuncBean;

public class FuncData {
    /**
     * Entries are built one at a time by reusing the bannerData, selectedStyle and normalStyle
     * locals. Each local is reassigned to a new object before it is filled, so no two entries
     * share a bean.
     */
    public static List<BannerBean> createBannerList() {
        List<BannerBean> mList = new ArrayList<>();
        BannerBean bannerData = new BannerBean();
        // The first entry is keyed by safeCen, which is a different constant from the safeCheck
        // used in createFuncList.
        bannerData.type = FuncBean.Type.safeCen;

        BannerBean.BannerSelectedStyle selectedStyle = new BannerBean.BannerSelectedStyle();
        // The selected style takes an ic_*_red icon resource, and the normal style below takes an
        // ic_*_blue one.
        selectedStyle.iconRes = R.mipmap.ic_wifi_red;
        selectedStyle.title = StringDecoder.decode("", "");
        selectedStyle.subtitle = StringDecoder.decode("", "");
        selectedStyle.description = StringDecoder.decode("", "");

        bannerData.selectedStyle = selectedStyle;

        BannerBean.BannerNormalStyle normalStyle = new BannerBean.BannerNormalStyle();
        normalStyle.iconRes = R.mipmap.ic_wifi_blue;

        normalStyle.title = StringDecoder.decode("", "");
        normalStyle.subtitle = StringDecoder.decode("", "");
        normalStyle.description = StringDecoder.decode("", "");

        bannerData.normalStyle = normalStyle;
        mList.add(bannerData);

        // Reassigning bannerData here, rather than modifying it, keeps the safeCen entry already
        // in the list intact.
        bannerData = new BannerBean();
        bannerData.type = FuncBean.Type.signalCheck;

        selectedStyle = new BannerBean.BannerSelectedStyle();
        selectedStyle.iconRes = R.mipmap.ic_signal_red;

        selectedStyle.title = StringDecoder.decode("", "");
        selectedStyle.subtitle = StringDecoder.decode("", "");
        selectedStyle.description = StringDecoder.decode("", "");

        bannerData.selectedStyle = selectedStyle;

        normalStyle = new BannerBean.BannerNormalStyle();
        normalStyle.iconRes = R.mipmap.ic_wifi_blue;

        normalStyle.title = StringDecoder.decode("", "");
        normalStyle.subtitle = StringDecoder.decode("", "");
        normalStyle.description = StringDecoder.decode("", "");

        bannerData.normalStyle = normalStyle;
        mList.add(bannerData);

        bannerData = new BannerBean();
        bannerData.type = FuncBean.Type.garbage;

        selectedStyle = new BannerBean.BannerSelectedStyle();
        selectedStyle.iconRes = R.mipmap.ic_garbage_red;

        selectedStyle.title = StringDecoder.decode("", "");
        selectedStyle.subtitle = StringDecoder.decode("", "");
        selectedStyle.description = StringDecoder.decode("", "");

        bannerData.selectedStyle = selectedStyle;

        normalStyle = new BannerBean.BannerNormalStyle();
        normalStyle.iconRes = R.mipmap.ic_garbage_blue;

        normalStyle.title = StringDecoder.decode("", "");
        normalStyle.subtitle = StringDecoder.decode("", "");
        normalStyle.description = StringDecoder.decode("", "");

        bannerData.normalStyle = normalStyle;

        mList.add(bannerData);

        bannerData = new BannerBean();
        // The fourth entry is phoneSpeed. The fifth, phoneTemperature, follows the same pattern
        // and is the last one added before the list is returned.
        bannerData.type = FuncBean.Type.phoneSpeed;

        selectedStyle = new BannerBean.BannerSelectedStyle();
        selectedStyle.iconRes = R.mipmap.ic_speed_red;

        selectedStyle.title = StringDecoder.decode("", "");
        selectedStyle.subtitle = StringDecoder.decode("", "");
        selectedStyle.description = StringDecoder.decode("", "");

        bannerData.selectedStyle = selectedStyle;

        normalStyle = new BannerBean.BannerNormalStyle();
        normalStyle.iconRes = R.mipmap.ic_speed_blue;

        normalStyle.title = StringDecoder.decode("", "");
        normalStyle.subtitle = StringDecoder.decode("", "");
        normalStyle.description = StringDecoder.decode("", "");

        bannerData.normalStyle = normalStyle;
        mList.add(bannerData);

        bannerData = new BannerBean();
        bannerData.type = FuncBean.Type.phoneTemperature;

        selectedStyle = new BannerBean.BannerSelectedStyle();
        selectedStyle.iconRes = R.mipmap.ic_tem_red;

        selectedStyle.title = StringDecoder.decode("", "");
        selectedStyle.subtitle = StringDecoder.decode("", "");
        selectedStyle.description = StringDecoder.decode("", "");

        bannerData.selectedStyle = selectedStyle;

        normalStyle = new BannerBean.BannerNormalStyle();
        normalStyle.iconRes = R.mipmap.ic_tem_blue;

        normalStyle.title = StringDecoder.decode("", "");
        normalStyle.subtitle = StringDecoder.decode("", "");
        normalStyle.description = StringDecoder.decode("", "");

        bannerData.normalStyle = normalStyle;
        mList.add(bannerData);
        return mList;
    }

    /**
     * Each FuncBean gets an icon resource, two decoded strings and its type, in that argument
     * order. The list runs garbage, phoneSpeed, phoneTemperature, networkSpeed, safeCheck,
     * electricity. Of these, garbage, phoneSpeed and phoneTemperature also key banner entries.
     */
    public static List<FuncBean> createFuncList(){
        List<FuncBean> mList = new ArrayList<>();

        FuncBean func_1 = new FuncBean(R.mipmap.ic_garbage, StringDecoder.decode("", "") ,  StringDecoder.decode("", "") , FuncBean.Type.garbage);
        mList.add(func_1);

        FuncBean func_2 = new FuncBean(R.mipmap.ic_phone_speed, StringDecoder.decode("", "") ,  StringDecoder.decode("", "") , FuncBean.Type.phoneSpeed);
        mList.add(func_2);

        FuncBean func_3 = new FuncBean(R.mipmap.ic_phone_temperature, StringDecoder.decode("", ""),  StringDecoder.decode("", "") , FuncBean.Type.phoneTemperature);
        mList.add(func_3);
        FuncBean func_4 = new FuncBean(R.mipmap.ic_network_speed, StringDecoder.decode("", ""),  StringDecoder.decode("", "") , FuncBean.Type.networkSpeed);
        mList.add(func_4);

        FuncBean func_5 = new FuncBean(R.mipmap.ic_safe_check, StringDecoder.decode("", ""),  StringDecoder.decode("", "") , FuncBean.Type.safeCheck);
        mList.add(func_5);
        FuncBean func_6 = new FuncBean(R.mipmap.ic_electricity, StringDecoder.decode("", ""),  StringDecoder.decode("", "") , FuncBean.Type.electricity);
        mList.add(func_6);
        return mList;
    }
}
