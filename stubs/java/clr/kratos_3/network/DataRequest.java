// Stand-in for the CLR class behind the kratos_3.network.DataRequest proxy: named parameters, and
// the receiver side of a fetch (data, retries, errors) that hands what it gets to its table.
package clr.kratos_3.network;

import java.util.LinkedHashMap;
import java.util.Map;

import clr.Runtime;
import kratos_3.IDataFetch;
import kratos_3.interfaces.IDataTable;

public class DataRequest {
    final Map<String, String> params = new LinkedHashMap<>();
    /** The server path the request goes to; empty for the fetcher's own. */
    public String location = "";
    final StringBuilder received = new StringBuilder();
    boolean hasData;
    system.Exception error;
    int tries;
    IDataTable table;

    public DataRequest() {
    }

    public void addStringParameter(String name, String value) {
        params.put(name, value);
    }

    /** With append, a value joins the one already there after a comma. */
    public void addStringParameter(String name, String value, boolean append) {
        String old = params.get(name);
        params.put(name, append && old != null && !old.isEmpty() ? old + "," + value : value);
    }

    public void addStringParameterIfNotCurrentlyPresent(String name, String value) {
        params.putIfAbsent(name, value);
    }

    public Map<String, String> getParameterList() {
        return params;
    }

    public void ReceiveData(String data, boolean forceClose) {
        received.append(data);
        hasData = true;
        if (table != null) table.receiveData(data);
    }

    public void ErrorOnFetch(system.Exception e) {
        error = e;
        if (table != null) table.MarkException(e);
    }

    public int GetNumberOfTries() {
        return tries;
    }

    private kratos_3.network.DataRequest self() throws Exception {
        return (kratos_3.network.DataRequest) Runtime.wrap(this, kratos_3.network.DataRequest.class);
    }

    public void Fetch(IDataFetch fetcher, IDataTable table) throws Exception {
        this.table = table;
        tries = 1;
        // a new fetch: the last reply and error are gone
        received.setLength(0);
        hasData = false;
        error = null;
        fetcher.fetch(self().getParameterList(), self());
    }

    public void Retry(IDataFetch fetcher) throws Exception {
        tries++;
        fetcher.fetch(self().getParameterList(), self());
    }

    public IDataTable getDataTable() {
        return table;
    }
}
