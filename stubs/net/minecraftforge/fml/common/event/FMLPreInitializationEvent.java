// Stand-in for FML's FMLPreInitializationEvent.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.common.*;
import org.apache.logging.log4j.*;

public class FMLPreInitializationEvent {
    public Logger getModLog() { return LogManager.getLogger(Loader.modId); }
}
