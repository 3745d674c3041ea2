/*
 * Data of one banner page: the feature type it leads to and two sets of display texts and icon.
 */
package app.main.content.bean;

// One page of the home banner: the feature it leads to, shown in its selected or normal style
public class BannerBean {
    public FuncBean.Type type;
    public BannerSelectedStyle selectedStyle;
    public BannerNormalStyle normalStyle;

    /**
     * The icon, texts and button label that both styles share; the subclasses add no fields and
     * differ only by type.
     */
    public static class BannerStyle {
        public int iconRes;
        public String title;
        public String subtitle;
        public String description;
        public String buttonText;
    }

    public static class BannerSelectedStyle extends BannerStyle {
    }

    public static class BannerNormalStyle extends BannerStyle {
    }
}
