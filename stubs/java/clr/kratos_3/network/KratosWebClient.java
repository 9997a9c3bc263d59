// Stand-in for the CLR class behind the kratos_3.network.KratosWebClient proxy: its cookie container
// (a java.net.CookieManager), reservation flag, request counter and user agent.
package clr.kratos_3.network;

import java.net.CookieManager;

import kratos_3.IConfigManager;
import kratos_3.interfaces.IEventLogger;

public class KratosWebClient {
    private Object cookies = new CookieManager();
    private boolean reserved;
    private int ctr;
    String userAgent = "kratos_3";

    public KratosWebClient(IConfigManager config) {
    }

    public KratosWebClient(IConfigManager config, IEventLogger log) {
    }

    public Object getCookieContainer() {
        return cookies;
    }

    public void setCookieContainer(system.Object value) {
        cookies = clr.Runtime.obj(value);
    }

    public synchronized void reserve() {
        reserved = true;
    }

    public synchronized boolean isReserved() {
        return reserved;
    }

    public void setCtr(int value) {
        ctr = value;
    }

    public void setUserAgent(String value) {
        userAgent = value;
    }
}
