package app.model7;

public class RankedEntry implements Comparable<RankedEntry> {

    private final boolean primary;
    private final boolean active;
    private final int order;
    private final int group;
    private final String title;
    private final String subtitle;
    private final String url;
    private final String token;
    private final String label;
    private final boolean enabled;
    private final String[] tags;

    public RankedEntry(boolean primary, boolean active, int order, int group, String title, String subtitle, String url, String token, String label, boolean enabled, String[] tags) {
        this.primary = primary;
        this.active = active;
        this.order = order;
        this.group = group;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.token = token;
        this.label = label;
        this.enabled = enabled;
        this.tags = tags;
    }

    public int compareTo(RankedEntry second) {
        if (group < second.getGroup()) {
            return -1;
        }

        if (group > second.getGroup()) {
            return 1;
        }

        return Integer.compare(order, second.getOrder());
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getToken() {
        return token;
    }

    public String[] getTags() {
        return tags;
    }

    public int getOrder() {
        return order;
    }

    public int getGroup() {
        return group;
    }

    public String toString() {
        return "[" + group + "," + order + "]";
    }

    public String getLabel() {
        return label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
