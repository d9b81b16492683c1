/*
 * Server-side proxy that adds nothing, so the server runs CommonProxy's setup unchanged.
 */
package zennerio.amulet_stone;

public class ServerProxy extends CommonProxy {
}
