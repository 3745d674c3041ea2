/*
 * A plain data holder for one home-grid feature: the constructor sets all four fields once, and
 * since they stay public, callers may read or change them afterwards.
 */
package app.main.content.bean;

// One feature of the home grid: its icon, name, description and the screen it leads to
public class FuncBean {
    public int iconRes;
    public String title;
    public String description;
    public Type type;

    public FuncBean(int iconRes, String title, String description, Type type) {
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.type = type;
    }

    public enum Type {
        safeCen, signalCheck, garbage, phoneSpeed, phoneTemperature, networkSpeed, safeCheck, electricity
    }
}
