// Stand-in for the CLR class behind the TimezoneParseStrategy proxy: the documents, with their "time"
// (UTC, ISO local date-time) turned into the given zone.
package clr.kratos_3.network.xmlparsestrategy;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.List;

import clr.kratos_3.network.DocsOnDemandDataItem;

public class TimezoneParseStrategy extends XmlParseStrategy {
    private final ZoneId zone;

    public TimezoneParseStrategy(String timezone) {
        zone = ZoneId.of(timezone);
    }

    @Override
    List<DocsOnDemandDataItem> items(String xml) throws Exception {
        List<DocsOnDemandDataItem> items = super.items(xml);
        for (DocsOnDemandDataItem item : items) {
            String t = item.columns.get("time");
            if (t != null) {
                item.addColumn("time", LocalDateTime.parse(t).atOffset(ZoneOffset.UTC).atZoneSameInstant(zone).toLocalDateTime().toString());
            }
        }
        return items;
    }
}
