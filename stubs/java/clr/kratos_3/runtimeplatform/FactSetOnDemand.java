// Stand-in for the CLR class behind the kratos_3.runtimeplatform.FactSetOnDemand proxy: the on-demand
// query API. It builds its configuration on the client store, its logger, OTP login and fetcher.
package clr.kratos_3.runtimeplatform;

import clr.kratos_3.ConfigOptions;
import clr.kratos_3.config.ClientConfigStore;
import kratos_3.IConfigManager;
import kratos_3.config.ConfigManager;
import kratos_3.logging.EventLogger;

public class FactSetOnDemand {
    final ClientConfigStore store = new ClientConfigStore();
    final IConfigManager config = new ConfigManager(store);
    final EventLogger logger;

    public FactSetOnDemand() {
        config.VerifyAndFixDatabaseState();
        logger = new EventLogger(config);
    }

    public FactSetOnDemand(String url) {
        this();
        config.setConfig(ConfigOptions.SERVER_URL.proxy(), url);
    }

    public FactSetOnDemand(boolean useProxy, String url) {
        this(url);
        config.setConfig(ConfigOptions.USE_PROXY.proxy(), useProxy);
    }

    public ConfigOptions[] getAllConfigOptions() {
        return ConfigOptions.values();
    }

    public EventLogger GetEventLogger() {
        return logger;
    }

    public IConfigManager getConfig() {
        return config;
    }

    public String GetEventLogAsString() {
        return logger.getEventLogAsString();
    }
}
