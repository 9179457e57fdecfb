package core;

/** Stand-in for a library state object that a delegate is built around. */
public class StateHolder {
}
