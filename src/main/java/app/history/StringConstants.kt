/*
 * Four string values, decoded once when the object is first accessed. @JvmField exposes them to
 * Java as static fields with no getters.
 */
package app.history

import util2.StringDecoder

object StringConstants {
    @JvmField
    val firstConstant = StringDecoder.decode("ce4a3b624172a41ede44c77b4164a618d0", "0193865b68fe8899d935901b20f05e18c9f51c79a078845f1a")
    @JvmField
    val secondConstant = StringDecoder.decode("0328f93b", "212c5a28cf553128b7c32470e30fea3d7c34c3b150dab223996b99bde76d5ff3d223eb657264102cfb0d")
    @JvmField
    val thirdConstant = StringDecoder.decode("3478b5f195929a", "b42cfad885f08573c7dbe2dd2a35cb67e7560ae195a28a")
    @JvmField
    val fourthConstant = StringDecoder.decode("0ca69915bae0c8", "98671c5b7c946af9c82872d74cb56e0df0219431473aac")
}
