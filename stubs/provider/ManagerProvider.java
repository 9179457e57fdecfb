package provider;

/** Stand-in for Play's provider of the update manager. */
public interface ManagerProvider {
    Object get();
}
