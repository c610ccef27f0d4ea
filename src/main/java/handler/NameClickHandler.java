package handler;

import kotlin.jvm.functions.Function1;

/**
 * What the file-name list calls with the tapped name, under the name its adapter takes;
 * click.ListClickLambda implements it.
 */
public interface NameClickHandler extends Function1 {
}
