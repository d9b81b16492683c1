// Stand-in for OpenComputers' Context.
package li.cil.oc.api.machine;

public interface Context {}
