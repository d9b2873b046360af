package unnamed;

/** The extra theme value ProvideThemeValues provides beside the token sets (ProvideThemeSetting passes its setting). */
public interface ExtraTokens {
}
