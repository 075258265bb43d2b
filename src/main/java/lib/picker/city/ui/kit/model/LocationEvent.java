package lib.picker.city.ui.kit.model;

/** Posted on the EventBus when the device's city is located. */
public class LocationEvent {
    public String city;

    public LocationEvent(String city) {
        this.city = city;
    }
}
