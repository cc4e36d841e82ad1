// Stand-in for datatransport Priority: the three delivery priorities the app maps.
package transport;

public enum DeliveryPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
