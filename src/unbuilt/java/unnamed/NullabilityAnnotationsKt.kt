/*
 * Collects fully qualified names of nullability annotations from several libraries into a nullable
 * list and a non-null list. A private set then merges both lists with separately declared names,
 * such as the javax, declaration and recently variants. The two recently and non-null declaration
 * lists each pair a primary name with a secondary one.
 */
package unnamed

/**
 * This name is not in either list, so it is added to the set on its own.
 */
val JAVAX_NONNULL = FqName("javax.annotation.Nonnull")

/**
 * Same name as an entry in the nullable list below.
 */
val JAVAX_CHECK_FOR_NULL = FqName("javax.annotation.CheckForNull")

val NULLABLE_DECL = FqName("org.checkerframework.checker.nullness.compatqual.NullableDecl")

val NON_NULL_DECL = FqName("org.checkerframework.checker.nullness.compatqual.NonNullDecl")

val RECENTLY_NULLABLE = FqName("androidx.annotation.RecentlyNullable")

val RECENTLY_NON_NULL = FqName("androidx.annotation.RecentlyNonNull")

/**
 * androidx.annotation.Nullable appears twice, so list size and index-based walks count it twice;
 * membership checks are unaffected.
 */
val NULLABLE_ANNOTATIONS = listOf(
    NULLABLE,
    FqName("androidx.annotation.Nullable"),
    FqName("androidx.annotation.Nullable"),
    FqName("android.annotation.Nullable"),
    FqName("com.android.annotations.Nullable"),
    FqName("org.eclipse.jdt.annotation.Nullable"),
    FqName("org.checkerframework.checker.nullness.qual.Nullable"),
    FqName("javax.annotation.Nullable"),
    FqName("javax.annotation.CheckForNull"),
    FqName("edu.umd.cs.findbugs.annotations.CheckForNull"),
    FqName("edu.umd.cs.findbugs.annotations.Nullable"),
    FqName("edu.umd.cs.findbugs.annotations.PossiblyNull"),
    FqName("io.reactivex.annotations.Nullable")
)

/**
 * androidx.annotation.NonNull also appears twice here.
 */
val NON_NULL_ANNOTATIONS = listOf(
    NON_NULL,
    FqName("edu.umd.cs.findbugs.annotations.NonNull"),
    FqName("androidx.annotation.NonNull"),
    FqName("androidx.annotation.NonNull"),
    FqName("android.annotation.NonNull"),
    FqName("com.android.annotations.NonNull"),
    FqName("org.eclipse.jdt.annotation.NonNull"),
    FqName("org.checkerframework.checker.nullness.qual.NonNull"),
    FqName("lombok.NonNull"),
    FqName("io.reactivex.annotations.NonNull")
)

/**
 * Being a set, it keeps one copy of each repeated name; for example, the two androidx entries
 * collapse to one, and CheckForNull from the list matches the separate constant.
 */
private val NULLABILITY_ANNOTATIONS = mutableSetOf<FqName>().apply {
    addAll(NULLABLE_ANNOTATIONS)
    add(JAVAX_NONNULL)
    addAll(NON_NULL_ANNOTATIONS)
    // The declaration and recently names appear in neither list, so they join only through these
    // adds.
    add(NULLABLE_DECL)
    add(NON_NULL_DECL)
    add(RECENTLY_NULLABLE)
    add(RECENTLY_NON_NULL)
}

internal val RECENTLY_ANNOTATIONS = listOf(
    PRIMARY_RECENTLY_ANNOTATION,
    SECONDARY_RECENTLY_ANNOTATION
)

internal val NON_NULL_DECL_ANNOTATIONS = listOf(PRIMARY_NON_NULL_DECL_ANNOTATION, SECONDARY_NON_NULL_DECL_ANNOTATION)
