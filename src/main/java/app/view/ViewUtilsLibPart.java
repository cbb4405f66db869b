// Members of app.view.ViewUtils (an R8 merge of unrelated statics) that belong to libraries (Kotlin coroutines intrinsics and collections helpers, Compose focus/geometry/layout helpers, AppOpsManagerCompat, the Transition alpha/visibility reflection helpers, a stack-trace filter), kept out of the build: their classes are minified or not served and nothing of the app calls them. ViewUtils keeps getOrNull, matchNamedGroup, findViewByIdRecursive and the members that compile. Nothing refers to this file.
package app.view;

final class ViewUtilsLibPart {
/*
import offset.OffsetUtils;
import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;
import coroutines.Dispatchers;
import wrappers.ContinuationWrapper;
import wrappers.ContextContinuation;
import continuations.ContinuationImpl;
import continuations.IntermediateContinuation;
import measure.Size;
import app.support.FocusGroupNode;
import functions.Function1;
import functions.ContinuationTransform;
import intrinsics.Intrinsics;
import theme.Dimens;
import bounds.BoundsProvider;
import nodes.ChildList;
import nodes.Item;
import layout.LayoutNode;
import stacktrace.StackTraceFilter;
import errors.ErrorUtils;
import units.Density;
import focus.FocusDirection;
import focus.ScratchRects;
import geometry.PackedFloat;
import geometry.RectF2;
import appops.AppOpsApi29;
import appops.AppOpsHelper;

    public static final long centerOffset(long $this$centerOffset) {

        // a packed pair of NaN floats marks an unspecified size
        if ( $this$centerOffset == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }

        return OffsetUtils.offset(Float.intBitsToFloat((int) ($this$centerOffset >> 32)) / 2.0f, Float.intBitsToFloat((int) ($this$centerOffset & 0xffffffffL)) / 2.0f);
    }

    public static Continuation intercepted(Continuation $this$intercepted) {

        Continuation invoke;
        ContinuationInterceptor key;
        Continuation continuation = $this$intercepted;
        Intrinsics.checkNotNullParameter("<this>", continuation);

        ContinuationImpl continuationImpl2;
        if (continuation instanceof ContinuationImpl) {
            continuationImpl2 = (ContinuationImpl) continuation;
        } else {
            continuationImpl2 = null;
        }

        Continuation continuation2 = $this$intercepted;
        if (continuationImpl2 != null) {

            invoke = continuationImpl2.intercepted;

            if (invoke == null) {

                key = continuationImpl2.getContext().get(ContinuationInterceptor.Key.INSTANCE);
                if (key != null) {
                    invoke =  key.interceptContinuation(continuationImpl2);
                } else {
                    invoke = continuationImpl2;
                }

                continuationImpl2.intercepted = invoke;
            }

            continuation2 = invoke;
        }

        return continuation2;
    }

    public static final boolean requestFocusInDirection(View $this$requestFocusInDirection, Integer direction, Rect previouslyFocusedRect) {

        boolean z;
        boolean requestFocus;
        if (!($this$requestFocusInDirection instanceof ViewGroup)) {
            return $this$requestFocusInDirection.requestFocus(direction.intValue(), previouslyFocusedRect);
        }

        ViewGroup viewGroup = (ViewGroup) $this$requestFocusInDirection;
        if (viewGroup.isFocused()) {
            return true;

        } else if (viewGroup.isFocusable() && !$this$requestFocusInDirection.hasFocus()) {
            return $this$requestFocusInDirection.requestFocus(direction.intValue(), previouslyFocusedRect);

        } else if ($this$requestFocusInDirection instanceof FocusGroupNode) {
            return $this$requestFocusInDirection.requestFocus(direction.intValue(), previouslyFocusedRect);

        } else if (previouslyFocusedRect != null) {

            View findNextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, previouslyFocusedRect, direction);
            if (findNextFocusFromRect != null) {

                z = findNextFocusFromRect.requestFocus(direction.intValue(), previouslyFocusedRect);

            } else {
                z = $this$requestFocusInDirection.requestFocus(direction.intValue(), previouslyFocusedRect);

            }

            return z;

        } else {
            View findNextFocus = FocusFinder.getInstance().findNextFocus(viewGroup, $this$requestFocusInDirection.hasFocus() ? $this$requestFocusInDirection.findFocus() : null, direction.intValue());
            if (findNextFocus != null) {

                requestFocus = findNextFocus.requestFocus(direction.intValue());

            } else {
                requestFocus = $this$requestFocusInDirection.requestFocus(direction.intValue());

            }

            return requestFocus;
        }

    }


    public static final long scaleSize(long $this$scaleSize, long scaleFactor) {

        float unpackX = PackedFloat.unpackX($this$scaleSize);
        if (scaleFactor == Size.Unspecified) {
            ErrorUtils.fail("ScaleFactor is unspecified");
            throw null;

        } else {
            float scaleSize$lambda$1 = Float.intBitsToFloat((int) (scaleFactor >> 32)) * unpackX;
            float unpackY = PackedFloat.unpackY($this$scaleSize);
            if (scaleFactor == Size.Unspecified) {
                ErrorUtils.fail("ScaleFactor is unspecified");
                throw null;

            } else {
                return packFloats(scaleSize$lambda$1, Float.intBitsToFloat((int) (scaleFactor & 0xffffffffL)) * unpackY);
            }
        }

    }


    public static final Integer toFocusSearchDirection(int $this$toFocusSearchDirection) {

        if (FocusDirection.matches($this$toFocusSearchDirection, 5)) {
            return 33;

        } else {

            if (FocusDirection.matches($this$toFocusSearchDirection, 6)) {
                return 130;

            } else if (FocusDirection.matches($this$toFocusSearchDirection, 3)) {
                return 17;

            } else if (FocusDirection.matches($this$toFocusSearchDirection, 4)) {
                return 66;

            } else if (FocusDirection.matches($this$toFocusSearchDirection, 1)) {
                return 2;

            } else if (FocusDirection.matches($this$toFocusSearchDirection, 2)) {
                return 1;

            } else {

                return null;
            }

        }
    }


    public static final FocusDirection fromFocusSearchDirection(int $this$toFocusDirection) {
        return $this$toFocusDirection != 1 ? $this$toFocusDirection != 2 ? $this$toFocusDirection != 17 ? $this$toFocusDirection != 33 ? $this$toFocusDirection != 66 ? $this$toFocusDirection != 130 ? null : new FocusDirection(6) : new FocusDirection(4) : new FocusDirection(5) : new FocusDirection(3) : new FocusDirection(1) : new FocusDirection(2);
    }

    public static final ChildList toChildList(Item... itemArr) {
        return new ChildList(ViewUtils.asList2(itemArr));
    }

    public static final long packFloatsRaw(float f, float f2) {
        long packed = (((long) Float.floatToRawIntBits(f2)) & 4294967295L) | (((long) Float.floatToRawIntBits(f)) << 32);
        int sizeFlags = Size.flags;
        return packed;
    }

    public static List asList2(Object[] $this$asList) {

        Intrinsics.checkNotNullParameter("<this>", $this$asList);
        List listOf = Arrays.asList($this$asList);
        Intrinsics.checkNotNullExpressionValue("asList(...)", listOf);
        return listOf;
    }

    public static final RectF2 computeItemBounds(
            Density density,
            int index,
            LayoutNode parent,
            BoundsProvider boundsProvider,
            boolean fillFromEnd,
            int parentSize
    ) {

        RectF2 childBounds;

        if (boundsProvider != null) {
            childBounds = boundsProvider.boundsOf(parent.children.get(index));
        } else {
            RectF2 EMPTY = RectF2.EMPTY;
            childBounds = EMPTY;
        }

        int gap = density.toPx(Dimens.PADDING);

        float left = childBounds.left;

        float childStart = fillFromEnd ? (parentSize - left) - gap : left;

        float right = childBounds.left;

        float childEnd = fillFromEnd ? parentSize - right : gap + right;

        return new RectF2(childStart, childBounds.top, childEnd, childBounds.bottom);
    }

    public static void appendValue(StringBuilder $this$appendValue, Object obj, Function1 function1) throws IOException {


        if (function1 != null) {
            ((Appendable) $this$appendValue).append((CharSequence) function1.invoke(obj));

        } else if (obj == null || (obj instanceof CharSequence)) {
            ((Appendable) $this$appendValue).append((CharSequence) obj);

        } else if (obj instanceof Character) {
            ((Appendable) $this$appendValue).append(((Character) obj).charValue());

        } else {
            ((Appendable) $this$appendValue).append((CharSequence) String.valueOf(obj));
        }

    }

    public static final RectF2 getBoundsInWindow(View $this$boundsInWindow) {


        int[] $this$getLocationInWindow$u24default$iv = ScratchRects.location;

        $this$boundsInWindow.getLocationInWindow($this$getLocationInWindow$u24default$iv);

        return new RectF2((float) $this$getLocationInWindow$u24default$iv[0],
                (float) $this$getLocationInWindow$u24default$iv[1],
                (float) $this$getLocationInWindow$u24default$iv[0] + ((float) $this$boundsInWindow.getWidth()),
                (float) $this$getLocationInWindow$u24default$iv[1] + ((float) $this$boundsInWindow.getHeight()));
    }

    public static int checkPermissionOp(Context context, String permission) {
        AppOpsManager appOpsManager;
        String opStr;
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int permCheck = context.checkPermission(permission, pid, uid);
        int result = -1;
        if (permCheck != -1) {

            opStr = AppOpsHelper.permissionToOp(permission);
            if (opStr != null) {
                if (packageName == null) {
                    String[] packages = context.getPackageManager().getPackagesForUid(uid);

                    if (packages == null || packages.length <= 0) {
                        return result;
                    }

                    packageName = packages[0];
                }
                int mode;
                if (android.os.Process.myUid() == uid && Objects.equals(context.getPackageName(), packageName)) {

                    if (Build.VERSION.SDK_INT >= 29) {
                        appOpsManager = AppOpsApi29.getManager(context);

                        mode = AppOpsApi29.checkOpForUid(appOpsManager, opStr, Binder.getCallingUid(), packageName);

                        if (mode == 0) {
                            mode = AppOpsApi29.checkOpForUid(appOpsManager, opStr, uid, AppOpsApi29.getAttributionTag(context));

                        }

                    } else {
                        appOpsManager = AppOpsHelper.getService(context, AppOpsManager.class);

                        mode = AppOpsHelper.checkOp(appOpsManager, opStr, packageName);
                    }

                } else {
                    appOpsManager = AppOpsHelper.getService(context, AppOpsManager.class);
                    mode = AppOpsHelper.checkOp(appOpsManager, opStr, packageName);
                }

                if (mode != 0) {
                    return -2;
                }
            }
            result = 0;
        }

        return result;
    }

    public static void copyBytes(int $this$copyInto, int startIndex, int endIndex, byte[] source, byte[] destination) {
        Intrinsics.checkNotNullParameter("<this>", source);
        Intrinsics.checkNotNullParameter("destination", destination);
        System.arraycopy(source, startIndex, destination, $this$copyInto, endIndex - startIndex);
    }

    public static void copyInts(int $this$copyInto, int startIndex, int endIndex, int[] source, int[] destination) {
        Intrinsics.checkNotNullParameter("<this>", source);
        Intrinsics.checkNotNullParameter("destination", destination);
        System.arraycopy(source, startIndex, destination, $this$copyInto, endIndex - startIndex);
    }

    public static void copyObjects(int $this$copyInto, int startIndex, int endIndex, Object[] source, Object[] destination) {
        Intrinsics.checkNotNullParameter("<this>", source);
        Intrinsics.checkNotNullParameter("destination", destination);
        System.arraycopy(source, startIndex, destination, $this$copyInto, endIndex - startIndex);
    }

    public static void copyChars(char[] source, char[] destination, int destinationOffset, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter("<this>", source);
        Intrinsics.checkNotNullParameter("destination", destination);
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static Object[] copyRange(Object[] $this$copyOfRangeImpl, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter("<this>", $this$copyOfRangeImpl);

        ViewUtils.checkRangeBounds(toIndex, $this$copyOfRangeImpl.length);
        Object[] copyOfRange = Arrays.copyOfRange($this$copyOfRangeImpl, fromIndex, toIndex);
        Intrinsics.checkNotNullExpressionValue("copyOfRange(...)", copyOfRange);

        return copyOfRange;
    }

    public static Continuation wrapContinuation(Continuation $this$wrapContinuation, Continuation original, ContinuationTransform transform) {
        Continuation contextContinuation;
        Intrinsics.checkNotNullParameter("<this>", transform);

        if (transform instanceof IntermediateContinuation) {
            contextContinuation = ((IntermediateContinuation) transform).intercept(original, $this$wrapContinuation);

        } else {

            CoroutineContext context = original.getContext();

            if (context == Dispatchers.Unconfined) {

                contextContinuation = new ContinuationWrapper(original, $this$wrapContinuation, transform);

            } else {

                contextContinuation = new ContextContinuation(original, context, transform, $this$wrapContinuation);
            }
        }

        return contextContinuation;
    }

    public static void fillNull(Object[] $this$fill, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter("<this>", $this$fill);
        Arrays.fill($this$fill, fromIndex, toIndex, null);
    }

    public static void fillUnspecified(long[] $this$fill) {
        int length = $this$fill.length;
        Intrinsics.checkNotNullParameter("<this>", $this$fill);
        Arrays.fill($this$fill, 0, length, -9187201950435737472L);
    }
    // Keeps at most ten consecutive copies of a repeated run of frames.
    @Override
    public StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] paramArrayOfStackTraceElement) {
        HashMap<StackTraceElement, Integer> map = new HashMap<>();
        StackTraceElement[] newTrace = new StackTraceElement[paramArrayOfStackTraceElement.length];
        int size = 0;
        int count = 1;

        for (int i = 0; i < paramArrayOfStackTraceElement.length; i++) {
            StackTraceElement e = paramArrayOfStackTraceElement[i];
            Integer seen = map.get(e);
            if (seen != null) {
                int first = seen.intValue();
                int span = i - first;

                if (i + span <= paramArrayOfStackTraceElement.length) {
                    boolean equal = true;

                    for (int j = 0; j < span; j++) {
                        if (!paramArrayOfStackTraceElement[first + j].equals(paramArrayOfStackTraceElement[i + j])) {

                            equal = false;

                            break;
                        }
                    }

                    if (equal) {
                        int _i = i;

                        i = i + span - 1;
                        span = _i - seen.intValue();
                        if (count < 10) {
                            System.arraycopy(paramArrayOfStackTraceElement, _i, newTrace,
                                    size, span);

                            size += span;
                            count++;
                        }
                        map.put(e, Integer.valueOf(_i));
                        continue;
                    }
                }
            }
            map.put(e, Integer.valueOf(i));
            newTrace[size++] = paramArrayOfStackTraceElement[i];
            count = 1;
        }


        StackTraceElement[] arrayOfStackTraceElement = new StackTraceElement[size];

        System.arraycopy(newTrace, 0, arrayOfStackTraceElement, 0, size);

        return (size < newTrace.length ? arrayOfStackTraceElement : (StackTraceElement[])paramArrayOfStackTraceElement);
    }

    public static void clearArray(Object[] $this$clear) {
        fillNull($this$clear, 0, $this$clear.length);
    }

    public static void copyIntsDefaulted(int $this$copyInto, int startIndex, int endIndex, int[] source, int[] destination) {
        int $this$copyInto$u24default;
        int n;
        if ((endIndex & 2) != 0) {
            $this$copyInto$u24default = 0;
        } else {
            $this$copyInto$u24default = $this$copyInto;
        }

        if ((endIndex & 8) != 0) {
            n = source.length;
        } else {
            n = startIndex;
        }

        copyInts($this$copyInto$u24default, 0, n, source, destination);
    }

    public static void copyObjectsDefaulted(int $this$copyInto, int startIndex, int endIndex, Object[] source, Object[] destination) {
        int n;

        if ((endIndex & 4) != 0) {
            n = 0;
        } else {
            n = $this$copyInto;
        }

        copyObjects(0, n, startIndex, source, destination);
    }

    public static final long packFloats(float f, float f2) {
        return (((long) Float.floatToRawIntBits(f2)) & 4294967295L) | (((long) Float.floatToRawIntBits(f)) << 32);
    }

*/
}
