// Stand-in for the CLR class behind the kratos_3.network.UploadFactlet proxy: data points fill rows
// of the header's width, and the table goes to the server as the "data" parameter.
package clr.kratos_3.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UploadFactlet extends Factlet {
    private final String[] header;
    private final List<String> points = new ArrayList<>();

    public UploadFactlet(String url, String[] header, String[] types) {
        super(url);
        this.header = header;
        params.put("types", String.join(",", types));
    }

    public void addDataPoint(String data) {
        points.add(data);
    }

    public void addDataPoint(double data) {
        points.add(Double.toString(data));
    }

    @Override
    public Map<String, String> getParameterList() {
        StringBuilder b = new StringBuilder(String.join(",", header));
        for (int i = 0; i < points.size(); i++) {
            b.append(i % header.length == 0 ? "\n" : ",").append(points.get(i));
        }
        params.put("data", b.append('\n').toString());
        return params;
    }
}
