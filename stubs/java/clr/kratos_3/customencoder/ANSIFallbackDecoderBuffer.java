// Stand-in for the CLR class behind the ANSIFallbackDecoderBuffer proxy; a caller can only construct it.
package clr.kratos_3.customencoder;

public class ANSIFallbackDecoderBuffer {
    public ANSIFallbackDecoderBuffer() {
    }
}
