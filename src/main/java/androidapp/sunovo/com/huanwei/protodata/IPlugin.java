/*
 * Contract for components that ManagerInit creates by reflection and then starts through init.
 */
package androidapp.sunovo.com.huanwei.protodata;

public interface IPlugin {
    void init();
}
