/*
 * Publishes 21 event id constants: twelve are read straight from EventIdBase, and the other nine
 * are aliases that copy earlier fields in this class.
 */
package unnamed;

public abstract class EventIds {
    public static final long eventIdAlpha;

    public static final long eventIdBravo;

    public static final long eventIdCharlie;

    public static final long eventIdDelta;

    public static final long eventIdEcho;

    public static final long eventIdFoxtrot;

    public static final long eventIdGolf;

    public static final long eventIdHotel;

    public static final long eventIdIndia;

    public static final long eventIdJuliet;

    public static final long eventIdKilo;

    public static final long eventIdLima;

    public static final long eventIdMike;

    public static final long eventIdNovember;

    public static final long eventIdOscar;

    public static final long eventIdPapa;

    public static final long eventIdQuebec;

    public static final long eventIdRomeo;

    public static final long eventIdSierra;

    public static final long eventIdTango;

    public static final long eventIdUniform;

    static {
        eventIdAlpha = EventIdBase.alphaId;
        eventIdBravo = EventIdBase.bravoId;
        eventIdCharlie = EventIdBase.charlieId;
        // Delta, Echo, Golf, India, Juliet and Mike all end up equal to charlieId through this
        // chain.
        eventIdDelta = eventIdCharlie;
        eventIdEcho = eventIdDelta;
        eventIdFoxtrot = EventIdBase.foxtrotId;
        eventIdGolf = eventIdEcho;
        // Hotel, and Lima through it, both equal alphaId.
        eventIdHotel = eventIdAlpha;
        eventIdIndia = eventIdGolf;
        eventIdJuliet = eventIdIndia;
        // Kilo equals foxtrotId.
        eventIdKilo = eventIdFoxtrot;
        eventIdLima = eventIdHotel;
        eventIdMike = eventIdJuliet;
        eventIdNovember = EventIdBase.novemberId;
        eventIdOscar = EventIdBase.oscarId;
        eventIdPapa = EventIdBase.papaId;
        eventIdQuebec = EventIdBase.quebecId;
        eventIdRomeo = EventIdBase.romeoId;
        eventIdSierra = EventIdBase.sierraId;
        eventIdTango = EventIdBase.tangoId;
        eventIdUniform = EventIdBase.uniformId;
    }
}
