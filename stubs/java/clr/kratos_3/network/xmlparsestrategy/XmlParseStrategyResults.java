// Stand-in for the CLR class behind the XmlParseStrategyResults proxy: the items a parse found.
package clr.kratos_3.network.xmlparsestrategy;

import java.util.ArrayList;
import java.util.List;

import clr.kratos_3.network.DocsOnDemandDataItem;

public class XmlParseStrategyResults {
    public final List<DocsOnDemandDataItem> items = new ArrayList<>();

    public XmlParseStrategyResults() {
    }

    public void addItem(kratos_3.network.DocsOnDemandDataItem item) {
        items.add((DocsOnDemandDataItem) clr.Runtime.obj(item));
    }
}
