package unnamed;

public class ByteConverter {
    // Big-endian: most significant byte first
    public static byte[] toBytes(int value) {
        return new byte[]{int0(value), int1(value), int2(value), int3(value)};
    }





    private static byte int3(int x) {
        return (byte) (x % 256);
    }
    private static byte int2(int x) {
        return (byte) ((x >> 8) % 256);
    }
    private static byte int1(int x) {
        return (byte) ((x >> 8 >> 8) % 256);
    }
    private static byte int0(int x) {
        return (byte) ((x >> 8 >> 8 >> 8) % 256);
    }



}
