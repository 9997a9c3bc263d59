// Stand-in for the CLR client's own settings store, which the library uses when it builds its own
// configuration: a properties file named by the system property kratos.config (default
// kratos_3.properties in the working directory), one store that every instance shares.
package clr.kratos_3.config;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import kratos_3.interfaces.IClientConfigAccess;
import system.ValueType;

public class ClientConfigStore implements IClientConfigAccess {
    private final String path = System.getProperty("kratos.config", "kratos_3.properties");
    private static final Properties values = new Properties();

    public ClientConfigStore() {
        try (InputStream in = new FileInputStream(path)) {
            values.load(in);
        } catch (IOException e) {
            // no file yet: every option has its default
        }
    }

    private synchronized void put(String key, String value) {
        values.setProperty(key, value);
        try (OutputStream out = new FileOutputStream(path)) {
            values.store(out, "kratos_3 settings");
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + path, e);
        }
    }

    public void SetValue(String key, int value) {
        put(key, Integer.toString(value));
    }

    public void SetValue(String key, String value) {
        put(key, value);
    }

    public void SetValue(String key, boolean value) {
        put(key, Boolean.toString(value));
    }

    public void SetValue(String key, long value) {
        put(key, Long.toString(value));
    }

    // no Nullable values without a CLR: these two answer the caller's default
    public ValueType GetValueInt(String key, ValueType defaultValue) {
        return defaultValue;
    }

    public String GetValueString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public ValueType GetValueBool(String key, ValueType defaultValue) {
        return defaultValue;
    }

    public system.Object GetValueObject(String key, system.Object defaultValue) {
        String v = values.getProperty(key);
        try {
            return v == null ? defaultValue : (system.Object) clr.Runtime.wrap(v, system.Object.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
