// Stand-in for Epic Fight's client config.
package yesman.epicfight.config;

public class ClientConfig {
    public static boolean enableAnimatedFirstPersonModel;
}
