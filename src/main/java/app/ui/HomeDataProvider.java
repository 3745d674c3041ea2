/*
 * Supplies fixed home-screen content: getBannerList builds five banners and getFuncList builds six
 * function tiles. Each entry is tagged with a FuncBean.Type, drawable resource IDs and texts
 * decoded at call time. Both methods build a fresh ArrayList on every call, so a caller may
 * reorder or edit its copy without affecting other callers. Entries appear in the order they are
 * added.
 */
package app.ui;

import com.zenberia.rmon.R;
import app.main.content.bean.BannerBean;
import app.main.content.bean.FuncBean;

import java.util.ArrayList;
import java.util.List;

import util2.StringDecoder;

public class HomeDataProvider {

    /**
     * Each banner carries two styles, a selected one with a red icon and a normal one with a blue
     * icon, each with its own title, subtitle and button text. Which style is shown is decided by
     * the caller. The order is safeCen, signalCheck, garbage, phoneSpeed, phoneTemperature. Of
     * these types, only garbage, phoneSpeed and phoneTemperature also appear in getFuncList.
     */
    public static List<BannerBean> getBannerList() {
        List<BannerBean> list = new ArrayList<>();

        // Every banner follows the same steps: set the type, fill and attach the selected style,
        // fill and attach the normal style, then add it to the list. A new banner should follow
        // all of these steps before list.add.
        BannerBean wifi = new BannerBean();
        wifi.type = FuncBean.Type.safeCen;
        BannerBean.BannerSelectedStyle wifiS = new BannerBean.BannerSelectedStyle();
        wifiS.iconRes = R.mipmap.ic_wifi_red;
        wifiS.title = StringDecoder.decode("", "");
        wifiS.subtitle = StringDecoder.decode("", "");
        wifiS.buttonText = StringDecoder.decode("", "");
        wifi.selectedStyle = wifiS;
        BannerBean.BannerNormalStyle wifiN = new BannerBean.BannerNormalStyle();
        wifiN.iconRes = R.mipmap.ic_wifi_blue;
        wifiN.title = StringDecoder.decode("", "");
        wifiN.subtitle = StringDecoder.decode("", "");
        wifiN.buttonText = StringDecoder.decode("", "");
        wifi.normalStyle = wifiN;
        list.add(wifi);

        // This banner is keyed by signalCheck, a type that getFuncList has no tile for.
        BannerBean signal = new BannerBean();
        signal.type = FuncBean.Type.signalCheck;
        BannerBean.BannerSelectedStyle signalS = new BannerBean.BannerSelectedStyle();
        signalS.iconRes = R.mipmap.ic_signal_red;
        signalS.title = StringDecoder.decode("", "");
        signalS.subtitle = StringDecoder.decode("", "");
        signalS.buttonText = StringDecoder.decode("", "");
        signal.selectedStyle = signalS;
        BannerBean.BannerNormalStyle signalN = new BannerBean.BannerNormalStyle();
        signalN.iconRes = R.mipmap.ic_wifi_blue;
        signalN.title = StringDecoder.decode("", "");
        signalN.subtitle = StringDecoder.decode("", "");
        signalN.buttonText = StringDecoder.decode("", "");
        signal.normalStyle = signalN;
        list.add(signal);

        // This banner's type, garbage, matches the first tile of getFuncList.
        BannerBean garbage = new BannerBean();
        garbage.type = FuncBean.Type.garbage;
        BannerBean.BannerSelectedStyle garbageS = new BannerBean.BannerSelectedStyle();
        garbageS.iconRes = R.mipmap.ic_garbage_red;
        garbageS.title = StringDecoder.decode("", "");
        garbageS.subtitle = StringDecoder.decode("", "");
        garbageS.buttonText = StringDecoder.decode("", "");
        garbage.selectedStyle = garbageS;
        BannerBean.BannerNormalStyle garbageN = new BannerBean.BannerNormalStyle();
        garbageN.iconRes = R.mipmap.ic_garbage_blue;
        garbageN.title = StringDecoder.decode("", "");
        garbageN.subtitle = StringDecoder.decode("", "");
        garbageN.buttonText = StringDecoder.decode("", "");
        garbage.normalStyle = garbageN;
        list.add(garbage);

        // This banner's type, phoneSpeed, matches the second tile of getFuncList.
        BannerBean speed = new BannerBean();
        speed.type = FuncBean.Type.phoneSpeed;
        BannerBean.BannerSelectedStyle speedS = new BannerBean.BannerSelectedStyle();
        speedS.iconRes = R.mipmap.ic_speed_red;
        speedS.title = StringDecoder.decode("", "");
        speedS.subtitle = StringDecoder.decode("", "");
        speedS.buttonText = StringDecoder.decode("", "");
        speed.selectedStyle = speedS;
        BannerBean.BannerNormalStyle speedN = new BannerBean.BannerNormalStyle();
        speedN.iconRes = R.mipmap.ic_speed_blue;
        speedN.title = StringDecoder.decode("", "");
        speedN.subtitle = StringDecoder.decode("", "");
        speedN.buttonText = StringDecoder.decode("", "");
        speed.normalStyle = speedN;
        list.add(speed);

        // The temperature banner is the last entry, so it is at index 4 of the returned list.
        BannerBean temperature = new BannerBean();
        temperature.type = FuncBean.Type.phoneTemperature;
        BannerBean.BannerSelectedStyle tempS = new BannerBean.BannerSelectedStyle();
        tempS.iconRes = R.mipmap.ic_tem_red;
        tempS.title = StringDecoder.decode("", "");
        tempS.subtitle = StringDecoder.decode("", "");
        tempS.buttonText = StringDecoder.decode("", "");
        temperature.selectedStyle = tempS;
        BannerBean.BannerNormalStyle tempN = new BannerBean.BannerNormalStyle();
        tempN.iconRes = R.mipmap.ic_tem_blue;
        tempN.title = StringDecoder.decode("", "");
        tempN.subtitle = StringDecoder.decode("", "");
        tempN.buttonText = StringDecoder.decode("", "");
        temperature.normalStyle = tempN;
        list.add(temperature);

        // Size is always five, with the safeCen banner at index 0.
        return list;
    }

    /**
     * Builds six tiles in the order garbage, phoneSpeed, phoneTemperature, networkSpeed,
     * safeCheck, electricity. Each constructor call takes an icon resource, two decoded texts and
     * then the type, so the icon and type for a tile sit in the same call.
     */
    public static List<FuncBean> getFuncList() {
        List<FuncBean> list = new ArrayList<>();
        list.add(new FuncBean(R.mipmap.ic_garbage, StringDecoder.decode("", ""), StringDecoder.decode("", ""), FuncBean.Type.garbage));
        list.add(new FuncBean(R.mipmap.ic_phone_speed, StringDecoder.decode("", ""), StringDecoder.decode("", ""), FuncBean.Type.phoneSpeed));
        list.add(new FuncBean(R.mipmap.ic_phone_temperature, StringDecoder.decode("", ""), StringDecoder.decode("", ""), FuncBean.Type.phoneTemperature));
        list.add(new FuncBean(R.mipmap.ic_network_speed, StringDecoder.decode("", ""), StringDecoder.decode("", ""), FuncBean.Type.networkSpeed));
        list.add(new FuncBean(R.mipmap.ic_safe_check, StringDecoder.decode("", ""), StringDecoder.decode("", ""), FuncBean.Type.safeCheck));
        list.add(new FuncBean(R.mipmap.ic_electricity, StringDecoder.decode("", ""), StringDecoder.decode("", ""), FuncBean.Type.electricity));
        return list;
    }
}
