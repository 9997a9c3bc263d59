// Stand-in for the CLR class behind the SourcesParseStrategy proxy: an item per source, with its document count.
package clr.kratos_3.network.xmlparsestrategy;

import java.util.List;

import clr.kratos_3.network.DocsOnDemandDataItem;

public class SourcesParseStrategy extends XmlParseStrategy {
    public SourcesParseStrategy() {
    }

    @Override
    List<DocsOnDemandDataItem> items(String xml) throws Exception {
        return countBy(super.items(xml), "source");
    }
}
