package common;

/** The type of the edit resizer's state field, which the screen declares and nothing sets yet. */
public final class ResizeState {
}
