// Stand-in for the CLR class behind the XmlParseStrategy proxy: each child element of the root is an
// item with its "id" attribute; its other attributes and child elements are columns. Subclasses
// change what an item is.
package clr.kratos_3.network.xmlparsestrategy;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import clr.kratos_3.network.DocsOnDemandDataItem;

public class XmlParseStrategy {
    public final List<String> columnNames = new ArrayList<>();
    public final List<List<String>> rows = new ArrayList<>();
    public final Map<String, Map<String, String>> indexedItems = new LinkedHashMap<>();

    /** The items of the document, each root child with its attributes and child texts. */
    List<DocsOnDemandDataItem> items(String xml) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
        List<DocsOnDemandDataItem> items = new ArrayList<>();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            Element e = (Element) n;
            DocsOnDemandDataItem item = new DocsOnDemandDataItem(e.getAttribute("id"), e.getTagName());
            NamedNodeMap attrs = e.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                if (!attrs.item(i).getNodeName().equals("id")) item.addColumn(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
            }
            for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
                if (c instanceof Element) item.addColumn(c.getNodeName(), c.getTextContent().trim());
            }
            items.add(item);
        }
        return items;
    }

    public XmlParseStrategyResults ParseXmlMethod(String xml) throws Exception {
        XmlParseStrategyResults r = new XmlParseStrategyResults();
        r.items.addAll(items(xml));
        return r;
    }

    /** Parses into rows (id first, then the columns as first seen, attributes by name; NA where an item has none). */
    public void ParseXml(String xml) throws Exception {
        List<DocsOnDemandDataItem> items = ParseXmlMethod(xml).items;
        columnNames.clear();
        rows.clear();
        indexedItems.clear();
        columnNames.add("id");
        for (DocsOnDemandDataItem item : items) {
            for (String c : item.columns.keySet()) if (!columnNames.contains(c)) columnNames.add(c);
        }
        for (DocsOnDemandDataItem item : items) {
            List<String> row = new ArrayList<>();
            row.add(item.getId());
            for (String c : columnNames.subList(1, columnNames.size())) row.add(item.columns.getOrDefault(c, "NA"));
            rows.add(row);
            indexedItems.put(item.getId(), item.columns);
        }
    }

    public List<List<String>> getRows() {
        return rows;
    }

    public List<String> getColumnNames() {
        return columnNames;
    }

    public Map<String, Map<String, String>> getIndexedItems() {
        return indexedItems;
    }

    /** Items counted by one attribute's value: id the value, column "count". */
    List<DocsOnDemandDataItem> countBy(List<DocsOnDemandDataItem> docs, String column) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (DocsOnDemandDataItem d : docs) counts.merge(d.columns.getOrDefault(column, "NA"), 1, Integer::sum);
        List<DocsOnDemandDataItem> items = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            DocsOnDemandDataItem item = new DocsOnDemandDataItem(e.getKey(), column);
            item.addColumn("count", e.getValue().toString());
            items.add(item);
        }
        return items;
    }
}
