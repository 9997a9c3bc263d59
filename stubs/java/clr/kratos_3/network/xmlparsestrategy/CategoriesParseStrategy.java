// Stand-in for the CLR class behind the CategoriesParseStrategy proxy: an item per category, with its document count.
package clr.kratos_3.network.xmlparsestrategy;

import java.util.List;

import clr.kratos_3.network.DocsOnDemandDataItem;

public class CategoriesParseStrategy extends XmlParseStrategy {
    public CategoriesParseStrategy() {
    }

    @Override
    List<DocsOnDemandDataItem> items(String xml) throws Exception {
        return countBy(super.items(xml), "category");
    }
}
