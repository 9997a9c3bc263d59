package kratos_3.network;

import kratos_3.IConfigManager;
import kratos_3.interfaces.IDataTable;
import kratos_3.interfaces.IEventLogger;
import kratos_3.network.xmlparsestrategy.XmlParseStrategy;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

/// <summary>
/// Holds Data as a Xml Document and with that serves as a Raw data extractor
/// </summary>
@ClrType
public class XmlDataFrame extends system.Object implements IDataTable {
    /**
     * Holds the CLR Type for this proxy only. It is null until InitJNI has been called, so
     * typeof() must not be relied on before the bridge registers the class.
     */
    private static Type staticType;
    /**
     * Attaches this proxy to a CLR XmlDataFrame that already exists, by handle. No new CLR object
     * is created. Used when the bridge hands a CLR instance back to Java.
     */
    protected XmlDataFrame(INJEnv __env, long __handle) {
        super(__env, __handle);
    }


    /// <summary>
    /// Creates a XmlDataTable
    /// </summary>
    /// <param name="eventLogger">The logger.</param>
    /// <param name="factletConfig">The configuration.</param>
    /// <param name="parseStrategy">The parse strategy.</param>
    @ClrConstructor("(LKratos_3/Interfaces/IEventLogger;LKratos_3/IConfigManager;LKratos_3/Network/XmlParseStrategy/XmlParseStrategy;)V")
    public XmlDataFrame(IEventLogger eventLogger, IConfigManager factletConfig, XmlParseStrategy parseStrategy){
        // The null env and zero handle are placeholders passed to system.Object. The native call
        // that follows creates the CLR frame from logger, config and parse strategy, and binds it
        // to this proxy. Until it returns, calls to native members have no CLR object behind them.
        super((INJEnv)null, 0);
        __ctorXmlDataFrame0(this, eventLogger, factletConfig, parseStrategy);
    }

    /// <inheritdoc />
    /// <summary>
    /// Stores a chunk of data
    /// </summary>
    /// <param name="data">The data to parseOperation.</param>
    @Override
    @ClrMethod("(LSystem/String;)V")
    public native void receiveData(String data);

    /// <inheritdoc />
    /// <summary>
    /// Returns an array of the column names
    /// </summary>
    @Override
    @ClrMethod("()[LSystem/String;")
    public native String[] getColumnNames();

    /// <inheritdoc />
    /// <summary>
    /// Returns an array of the Column types
    /// </summary>
    @Override
    @ClrMethod("()[LKratos_3/Network/DataFrame+dataTypes;")
    public native system.Enum[] getColumnTypes();

    /// <inheritdoc />
    /// <summary>
    /// Gets the column types in the form of a string representation.
    /// </summary>
    /// <returns>The Types</returns>
    @Override
    @ClrMethod("()[LSystem/String;")
    public native String[] getColumnTypesAsStrings();

    /// <inheritdoc />
    /// <summary>
    /// The Number of columns in the table
    /// </summary>
    @Override
    @ClrMethod("()I")
    public native int getNumberOfColumns();

    /// <inheritdoc />
    /// <summary>
    /// Returns when this <see cref="T:Kratos3.Interfaces.IDataFrame" /> is done parsing.
    /// </summary>
    @Override
    @ClrMethod("()Z")
    public native boolean isDoneParsing();

    /// <inheritdoc />
    /// <summary>
    /// Returns the complete Input that was received
    /// </summary>
    @Override
    @ClrMethod("()LSystem/String;")
    public native String getInput();

    /// <inheritdoc />
    /// <summary>
    /// Marks and Error and the Frame is completed with parsing.
    /// </summary>
    @Override
    @ClrMethod("(LSystem/Exception;)V")
    public native void MarkException(system.Exception e);

    /// <inheritdoc />
    /// <summary>
    /// Returns true if an Error occured
    /// </summary>
    @Override
    @ClrMethod("()Z")
    public native boolean hasError();

    /// <inheritdoc />
    /// <summary>
    /// Returns teh error
    /// </summary>
    @Override
    @ClrMethod("()LSystem/Exception;")
    public native system.Exception getError();

    /// <inheritdoc />
    /// <summary>
    /// Vereifies if there is any error, if so throws the error otherwise not.
    /// </summary>
    @Override
    @ClrMethod("()V")
    public native void throwErrorIfAnyIsPresent();

    /// <summary>
    /// Checks for any errors that occured
    /// </summary>
    @ClrMethod("()V")
    public native void checkForErrors();

    /// <summary>
    /// Parses the specified input.
    /// </summary>
    /// <param name="input">The input.</param>
    @ClrMethod("(LSystem/String;)V")
    public native void Parse(String input);

    /// <summary>
    /// MARK VALUE Returns if this instance is matrix data.
    /// </summary>
    /// <returns>true or false</returns>
    @ClrMethod("()Z")
    public native boolean IsMatrixData();

    /// <summary>
    /// Gets the indices.
    /// </summary>
    /// <returns>Array of all ID / Indices</returns>
    @ClrMethod("()[LSystem/String;")
    public native String[] getIndices();

    /// <summary>
    /// Gets the column for index as matlab string.
    /// </summary>
    /// <param name="columnName">Name of the column.</param>
    /// <param name="index">The index.</param>
    /// <param name="missingValue">The missing value.</param>
    /// <param name="seperator">The separator.</param>
    /// <returns>The his string</returns>
    @ClrMethod("(LSystem/String;ILSystem/String;LSystem/String;)LSystem/String;")
    public native String getColumnForIndexAsMatlabString(String columnName, int index, String missingValue, String seperator);

    /// <summary>
    /// Gets all columns at that index as a matlab string
    /// </summary>
    /// <param name="index">The index in the dataframe</param>
    /// <param name="missingValue">The string that should be returned if there is no matching value for that index</param>
    /// <param name="seperator">The separator.</param>
    @ClrMethod("(ILSystem/String;LSystem/String;)LSystem/String;")
    public native String getColumnForIndexAsMatlabString(int index, String missingValue, String seperator);

    /// <summary>
    /// Returns the specified column for an index as a double array
    /// </summary>
    /// <param name="index">The index.</param>
    /// <returns>The array</returns>
    /// <exception cref="System.ArgumentOutOfRangeException">If no Column exists the method throws a argument out of range exception.</exception>
    @ClrMethod("(I)[D")
    public native double[] getColumnAsDoubles(int index);

    /// <summary>
    /// Returns the specified column for an index as a string array
    /// </summary>
    /// <param name="index">The index.</param>
    /// <returns>The array</returns>
    /// <exception cref="System.ArgumentOutOfRangeException">If no Column exists the method throws a argument out of range exception.</exception>
    @ClrMethod("(I)[LSystem/String;")
    public native String[] getColumnAsStrings(int index);

    /// <summary>
    /// Receives Data as a string
    /// </summary>
    /// <param name="data">The string encoded data</param>
    /// <param name="isLast">If true it indicates that all data that could have been send has been sent</param>
    @ClrMethod("(LSystem/String;Z)V")
    public native void ReceiveData(String data, boolean isLast);

    /**
     * Hands a CLR exception to the frame as the outcome of a failed fetch. The argument is typed
     * system.Exception, so only a proxy of a CLR exception can be passed, not a Java exception.
     */
    @ClrMethod("(LSystem/Exception;)V")
    public native void ErrorOnFetch(system.Exception error);

    /**
     * Returns whatever InitJNI stored, or null before registration.
     */
    public static Type typeof() {
        return staticType;
    }

    /**
     * Reached through jni4net when the type is registered. Nothing in this class calls it, and it
     * only records the Type.
     */
    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }


    /**
     * Uses Java type names with lowercase packages, while the public constructor descriptor uses
     * the CLR names. Both must list logger, config and parse strategy in the same order.
     */
    @ClrMethod("(Lkratos_3/interfaces/IEventLogger;Lkratos_3/IConfigManager;Lkratos_3/network/xmlparsestrategy/XmlParseStrategy;)V")
    private static native void __ctorXmlDataFrame0(IClrProxy p0, IEventLogger p1, IConfigManager p2, XmlParseStrategy p3);
}
