// Stand-in for the CLR class behind the kratos_3.network.UnknownTypeDataItem proxy: size values of
// unknown type, NaN until changed to NA.
package clr.kratos_3.network;

import clr.kratos_3.network.DataFrame.dataTypes;

public class UnknownTypeDataItem extends BaseDataItem {
    public UnknownTypeDataItem(String token, char delimiter, int size) {
        this.id = token;
        this.delimiter = delimiter;
        for (int i = 0; i < size; i++) values.add("NaN");
    }

    public dataTypes GetTypeAt(int index) {
        return dataTypes.NAN;
    }

    public void changeNaNToNA(int index) {
        values.set(index, "NA");
    }
}
