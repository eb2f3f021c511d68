/*
 * Immutable record of a menu entry's key and display strings, whose key serves as its ItemKey; the
 * shorter constructors fill the missing fields with null.
 */
package menu;

public final class MenuItemInfo implements ItemKey {
    private final String key;
    private final String label;
    private final String subtitle;
    private final String detail;
    private final String extra;

    public MenuItemInfo(String key, String label, String subtitle, String detail, String extra) {
        this.key      = key;
        this.label    = label;
        this.subtitle = subtitle;
        this.detail   = detail;
        this.extra    = extra;
    }

    @Override
    public String toString() {
        // Builds the label, then ": subtitle" and "/detail" only when each is present. For
        // example, label Fuel, subtitle Tank and detail A give "Fuel: Tank/A". A null label
        // appends "null", and extra is never included.
        final StringBuilder sb = new StringBuilder();

        sb.append(label);

        if (subtitle != null) {
            sb.append(":").append(" ").append(subtitle);
        }
        if (detail != null) {
            sb.append('/').append(detail);
        }

        return sb.toString();
    }

    public MenuItemInfo(String key, String label, String subtitle, String detail) {
        this(key, label, subtitle, detail, null);
    }

    public MenuItemInfo(String key, String label, String subtitle) {
        this(key, label, subtitle, null, null);
    }

    @Override
    public String getKey() {
        return key;
    }

    public String getDetail() {
        return detail;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getExtra() {
        return extra;
    }
}
