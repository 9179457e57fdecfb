package engine;

/** Stand-in for Glide's engine settings that a delegate is built from. */
public class EngineConfig {
}
