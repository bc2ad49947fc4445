package app.settings;

/**
 * The Integer values of the bill-return form state: the login error, the password error and a
 * second value.
 */
class IntStore {
    private Integer value;
    private Integer setting;
    private Integer second;

    Integer getValue() {
        return value;
    }

    void setValue(Integer value) {
        this.value = value;
    }

    Integer getSetting() {
        return setting;
    }

    void setSetting(Integer setting) {
        this.setting = setting;
    }

    Integer getSecond() {
        return second;
    }
}
