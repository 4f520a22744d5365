/*
 * Gives the tools screen's drawable ids shorter names. Each constant is the same int as its
 * R.drawable field, named without the tool_ prefix and in camel case.
 */
package resources;

import com.tools.box.R;

/** The tools screen's tile and card icons. */
public final class Drawables {
    /**
     * This class shares its simple name with res.Drawables, so an import has to pick the package.
     */
    public static final int solarTerms = R.drawable.tool_solar_terms;
    public static final int dateCalculator = R.drawable.tool_date_calculator;
    public static final int pixelArt = R.drawable.tool_pixel_art;
    public static final int colorize = R.drawable.tool_colorize;
    public static final int travelList = R.drawable.tool_travel_list;
    public static final int fontSize = R.drawable.tool_font_size;
    public static final int compass = R.drawable.tool_compass;
    public static final int expense = R.drawable.tool_expense;
    public static final int exchangeRate = R.drawable.tool_exchange_rate;
    public static final int baseConverter = R.drawable.tool_base_converter;
    public static final int recognition = R.drawable.tool_recognition;

    private Drawables() {}
}
