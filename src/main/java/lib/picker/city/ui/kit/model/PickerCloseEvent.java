package lib.picker.city.ui.kit.model;

/** Posted on the EventBus when the city picker closes. */
public class PickerCloseEvent {
}
