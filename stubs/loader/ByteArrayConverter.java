package loader;

/** Stand-in for Glide's ByteArrayLoader.Converter. */
public interface ByteArrayConverter {
    Object convert(byte[] bytes);

    Class getDataClass();
}
