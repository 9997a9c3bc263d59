package kratos_3.network;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

/**
 * A Type that Prints out "NA" whenever <see cref="IDataItem{T}.ToMatLabString"/> is called
 */
@ClrType

public class UnknownTypeDataItem extends BaseDataItem {
    /**
     * Set only by InitJNI. It is null before registration.
     */
    private static Type staticType;
    /**
     * Wraps an existing CLR item by handle.
     */
    protected UnknownTypeDataItem(INJEnv __env, long __handle) {
        super(__env, __handle);
    }


    /**
     * Descriptor "CI" means a char delimiter followed by an int size. Token, delimiter and size go
     * to the CLR constructor unchanged.
     */
    @ClrConstructor("(LSystem/String;CI)V")
    public UnknownTypeDataItem(String token, char delimiter, int size) {
        // No CLR object exists until the native call below binds one to this proxy.
        super((INJEnv)null, 0);
        __ctorUnknownTypeDataItem0(this, token, delimiter, size);
    }

    /**
     * Returns the ValueType of the DataItem. For the <see cref="UnknownTypeDataItem"/> this method should always return dataTypes.NAN
     * The specific Types at those index can be retrireved by dataFrame.getDataTypes
     */
    @ClrMethod("(I)LKratos_3/Network/DataFrame+dataTypes;")
    public native system.Enum GetTypeAt(int index);

    /**
     * Changes the NaN value at the given index to NA
     */
    @ClrMethod("(I)V")
    public native void changeNaNToNA(int index);

    /**
     * Returns null before registration.
     */
    public static Type typeof() {
        return staticType;
    }

    /**
     * Called through jni4net, not from Java code here.
     */
    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }


    /**
     * Java-typed descriptor for the same three arguments.
     */
    @ClrMethod("(Ljava/lang/String;CI)V")
    private static native void __ctorUnknownTypeDataItem0(IClrProxy p0, String p1, char p2, int p3);
}
