// Stand-in for the common SDK's CommonSdkLoginInfo: a type the plug-in's signatures name.
package cn.dalvotor.commonsdk.entry;

public class CommonSdkLoginInfo {
}
