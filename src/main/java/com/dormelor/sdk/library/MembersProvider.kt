/*
 * Supplies a collection of members of any type parameter.
 */
package com.dormelor.sdk.library

interface MembersProvider {

    val members: Collection<Member<*>>

}
