package consent;

/** Stand-in for the consent library's provider of one instance. */
public interface InstanceProvider {
    Object get();
}
