package consent;

/** Stand-in for the consent library's Application provider. */
public interface ApplicationProvider {
    Object get();
}
