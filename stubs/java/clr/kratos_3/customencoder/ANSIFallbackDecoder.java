// Stand-in for the CLR class behind the ANSIFallbackDecoder proxy; a caller can only construct it.
package clr.kratos_3.customencoder;

public class ANSIFallbackDecoder {
    public ANSIFallbackDecoder() {
    }
}
