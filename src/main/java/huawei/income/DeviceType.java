/*
 * Device type codes passed to ad slot parameters, such as PHONE.
 */
package huawei.income;

public interface DeviceType
{
    int PHONE = 4;
    int TABLET = 5;
    int BOX = 7;
}
