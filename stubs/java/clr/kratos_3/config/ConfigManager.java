// Stand-in for the CLR class behind the kratos_3.config.ConfigManager proxy. Every value lives in the
// caller's IClientConfigAccess store as a string, under the option's name.
package clr.kratos_3.config;

import clr.Runtime;
import clr.kratos_3.ConfigOptions;
import kratos_3.ValueNotWithinBoundsException;
import kratos_3.interfaces.IClientConfigAccess;
import kratos_3.kratosexception.InvalidInputException;

public class ConfigManager {
    private final IClientConfigAccess access;

    public ConfigManager(IClientConfigAccess access) {
        this.access = access;
    }

    private static ConfigOptions option(kratos_3.ConfigOptions p) {
        return (ConfigOptions) Runtime.obj(p);
    }

    private static ConfigOptions option(String name) {
        for (ConfigOptions o : ConfigOptions.values()) {
            if (o.name().equalsIgnoreCase(name)) return o;
        }
        throw new InvalidInputException("unknown configuration option: " + name);
    }

    private static boolean isInt(ConfigOptions o) {
        return o.defaultValue instanceof Integer;
    }

    private static boolean inBounds(ConfigOptions o, String value) {
        try {
            int v = Integer.parseInt(value.trim());
            return v >= o.min && v <= o.max;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void VerifyAndFixDatabaseState() {
        for (ConfigOptions o : ConfigOptions.values()) {
            String v = access.GetValueString(o.name(), null);
            if (v == null || (isInt(o) && !inBounds(o, v))) {
                access.SetValue(o.name(), o.defaultValue.toString());
            }
        }
    }

    private String get(ConfigOptions o) {
        String v = access.GetValueString(o.name(), null);
        return v == null ? o.defaultValue.toString() : v;
    }

    private Object typed(ConfigOptions o) {
        String v = get(o);
        if (isInt(o)) return Integer.parseInt(v.trim());
        if (o.defaultValue instanceof Boolean) return Boolean.parseBoolean(v.trim());
        return v;
    }

    private void set(ConfigOptions o, String value) {
        if (isInt(o) && !inBounds(o, value)) {
            throw new ValueNotWithinBoundsException(o.name() + " must be within " + o.min + " and " + o.max + ", not " + value);
        }
        access.SetValue(o.name(), value);
    }

    public String getConfigString(kratos_3.ConfigOptions o) {
        return get(option(o));
    }

    public int getConfigInt(kratos_3.ConfigOptions o) {
        return Integer.parseInt(get(option(o)).trim());
    }

    public boolean getConfigBool(kratos_3.ConfigOptions o) {
        return Boolean.parseBoolean(get(option(o)).trim());
    }

    public Object getConfigObject(kratos_3.ConfigOptions o) {
        return typed(option(o));
    }

    public Object R_getConfigObject(String name) {
        return typed(option(name));
    }

    public boolean R_getConfigBool(String name) {
        return Boolean.parseBoolean(get(option(name)).trim());
    }

    public void setConfig(kratos_3.ConfigOptions o, system.Object value) {
        set(option(o), Runtime.obj(value).toString());
    }

    public void R_setConfig(String name, system.Object value) {
        set(option(name), Runtime.obj(value).toString());
    }

    public void setConfig(kratos_3.ConfigOptions o, String value) {
        set(option(o), value);
    }

    public void setConfig(kratos_3.ConfigOptions o, int value) {
        set(option(o), Integer.toString(value));
    }

    public void setConfig(kratos_3.ConfigOptions o, boolean value) {
        set(option(o), Boolean.toString(value));
    }

    public int getMaxValue(kratos_3.ConfigOptions o) {
        return option(o).max;
    }

    public int getMinValue(kratos_3.ConfigOptions o) {
        return option(o).min;
    }
}
